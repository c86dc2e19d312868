/*
 * Declares an empty type with no fields or methods.
 */
package com.pelnelix.ventures.bean;

public class TMBaseConfig {
}
