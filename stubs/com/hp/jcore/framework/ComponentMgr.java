/*
 *      Stand-in for the JCore framework: only what the property server calls.
 */
package com.hp.jcore.framework;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/*
 *      The component manager: hands components the server interfaces
 *      bound in the RMI registry at jcore.server.host, jcore.server.port.
 */

public class ComponentMgr
{
    /**     Get the remote object bound under name, or null when none
     *      is to be had.
     */
    public Object getServerInterface(String name)
    {
        try {
            Registry registry = LocateRegistry.getRegistry(System.getProperty("jcore.server.host", "localhost"),
                                                           Integer.getInteger("jcore.server.port", Registry.REGISTRY_PORT).intValue());
            return registry.lookup(name);
        } catch (RemoteException re) {
            return null;
        } catch (NotBoundException nbe) {
            return null;
        }
    }
}
