/*
 *      Stand-in for the JCore framework: only what the property server calls.
 */
package com.hp.jcore.framework;

import com.hp.jcore.util.PropertyDB;

/*
 *      A component's settings, held as a property database.
 */

public class ComponentInfo extends PropertyDB
{
    public ComponentInfo(String name)
    {
        super(name);
    }
}
