// Stand-in for the Facebook SDK's GraphResponse (passed to GraphRequest callbacks).
package com.facebook;

public class GraphResponse {
}
