/*
 * Declares no fields, so binding JSON into it keeps nothing.
 */
package com.ixrovio.bottle.network.bean;

public class EmptyBean {
}
