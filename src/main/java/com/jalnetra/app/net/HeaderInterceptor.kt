/*
 * Adds nothing of its own; all header behavior comes from AbstractHeaderInterceptor.
 */
package com.jalnetra.app.net

class HeaderInterceptor : AbstractHeaderInterceptor() {

}
