// Stand-in for the Facebook SDK's AuthenticationToken (only named as a type by LoginResult).
package com.facebook;

public class AuthenticationToken {
}
