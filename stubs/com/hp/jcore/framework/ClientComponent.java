/*
 *      Stand-in for the JCore framework: only what the property server calls.
 */
package com.hp.jcore.framework;

/*
 *      A client component, created and initialized by the component manager.
 */

public abstract class ClientComponent
{
    protected ComponentInfo m_cfg;
    protected ComponentMgr  m_mgr;

    /**     Return name of this component.
     */
    public abstract String getName();

    /**     Get the interface for use.
     */
    public abstract Object getInterface();

    /**     Keep the configuration and the component manager.
     */
    public void initialize(ComponentInfo cfg, ComponentMgr mgr)
    {
        m_cfg = cfg;
        m_mgr = mgr;
    }

    /**     Shutdown this component.
     */
    public void shutdown()
    {
    }
}
