/*
 * Acts as a Capacitor BridgeActivity, adding no behaviour of its own.
 */
package com.dorriza.unitestimator;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
