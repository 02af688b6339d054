/*
 * Has no fields or methods, so an instance carries no data at all.
 */
package com.jalnetra.app.bean;

public class EmptyEntity {
}
