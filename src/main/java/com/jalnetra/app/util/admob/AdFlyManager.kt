/*
 * Declares an empty class with no members.
 */
package com.jalnetra.app.util.admob

class AdFlyManager {
}
