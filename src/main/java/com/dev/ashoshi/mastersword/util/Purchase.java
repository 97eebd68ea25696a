package com.dev.ashoshi.mastersword.util;

/**
 * A purchase, as handed to the purchase listener. The flow here never completes one, so none is
 * ever built.
 */
public class Purchase {
}
