/*
 *      Stand-in for the JCore framework: only what the property server calls.
 */
package com.hp.jcore.framework;

public class ServiceManager
{
    /**     The port remote objects are exported on: jcore.remote.port,
     *      0 (any free port) by default.
     */
    public static int getSuggestedRemotePort()
    {
        return Integer.getInteger("jcore.remote.port", 0).intValue();
    }
}
