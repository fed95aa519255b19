/*
 *      Stand-in for the JCore framework: only what the property server calls.
 */
package com.hp.jcore.framework;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class JCoreUnicastRemoteObject extends UnicastRemoteObject
{
    public JCoreUnicastRemoteObject(int port) throws RemoteException
    {
        super(port);
    }
}
