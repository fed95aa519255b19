package com.hp.jcore.propserver;

import com.hp.jcore.framework.JCoreUnicastRemoteObject;
import com.hp.jcore.framework.ServiceManager;
import com.hp.jcore.util.DBParseException;
import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * This is the RemotePropertyServer class.  The
 * remotePropertyServer provides access to PropertyDBs across
 * the network.
 */

public class RemotePropertyServer extends JCoreUnicastRemoteObject implements RemotePropertyServerIF {

  private LocalPropertyServer m_local;

  public RemotePropertyServer(LocalPropertyServer local) throws RemoteException {
    super(ServiceManager.getSuggestedRemotePort());
    m_local = local;
  }

  /**
   * This is the getServerDB(name) method.  It should be called by
   * remote sites.  It loads a PropertyDB from local storage by
   * calling local.getLocalDB(name), and then makes a RemotePropertyDB
   * for it to deliver the result.
   */
  public PropertyDBIF getServerDB(String name) throws RemoteException, IOException, DBParseException {
    RemotePropertyDB rdb;

    PropertyDB db = m_local.getLocalDB(name);
    if (db != null) {
      try {
        rdb = new RemotePropertyDB(db, m_local);
        return rdb;
      } catch (RemoteException re) {
        return null;
      }
    } else {
      return null;
    }
  }

  public PropertyDBIF getServerDB(String name, String exten) throws RemoteException, IOException, DBParseException {
    RemotePropertyDB rdb;

    PropertyDB db = m_local.getLocalDB(name, exten);
    if (db != null) {
      try {
        rdb = new RemotePropertyDB(db, m_local);
        return rdb;
      } catch (RemoteException re) {
        return null;
      }
    } else {
      return null;
    }
  }

  public PropertyDB getCopyOfServerDB(String name) throws RemoteException, IOException, DBParseException {
    PropertyDB db = m_local.getLocalDB(name);
    return db;
  }
}
