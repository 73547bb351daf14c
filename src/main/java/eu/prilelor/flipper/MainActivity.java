/*
 * Provides an activity whose behavior all comes from Capacitor's BridgeActivity, adding nothing.
 */
package eu.prilelor.flipper;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
