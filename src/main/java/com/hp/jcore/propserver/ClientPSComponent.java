package com.hp.jcore.propserver;

import com.hp.jcore.framework.ClientComponent;
import com.hp.jcore.framework.ComponentInfo;
import com.hp.jcore.framework.ComponentMgr;

import java.io.IOException;

/*
 *      Property Server client component for the JCore framework.
 */

public class ClientPSComponent extends ClientComponent
{
    public static final String NAME     = "CLIENT_PROPERTY_SERVER";

    private LocalPropertyServer m_local;

    /** 	Return name of this component.
     */
    public String getName()
    {
        return NAME;
    }

    /**     Get the interface for use.
     */
    public Object getInterface()
    {
        return m_local;
    }


    /**     Initialize the component from information in the configuration
     *      file.
     */
    public void initialize(ComponentInfo cfg, ComponentMgr mgr)
    {
        super.initialize(cfg, mgr);
        // If this is null, LocalPropertyServer answers every server-database request with null.
        RemotePropertyServerIF r_server = (RemotePropertyServerIF) mgr.getServerInterface("SERVER_PROPERTY_SERVER");
        // Directory for local database files; a missing trailing separator is added by
        // LocalPropertyServer.
        String path = cfg.getString(null, "DBPATH", "./");
        m_local = new LocalPropertyServer(path, r_server);
    }

    /**
     *  Shutdown this component upon a signal from the component manager.
     */
    public void shutdown()
    {
        // An I/O failure while writing dirty databases is dropped so super.shutdown() still runs.
        try {
            m_local.shutdown();
        } catch (IOException ioe) {
        }
        super.shutdown();
    }
}
