import com.hp.jcore.framework.ComponentInfo;
import com.hp.jcore.framework.ComponentMgr;
import com.hp.jcore.propserver.ClientPSComponent;
import com.hp.jcore.propserver.LocalPropertyServer;
import com.hp.jcore.propserver.PropertyDBIF;

/*
 *      Plays the JCore host's part for ClientPSComponent: sets and reads
 *      back one value of a server-shared database.
 */

public class PropertyClientExample
{
    /**     Arguments: dbpath db key name [value]; "-" as key is the
     *      database's own level.
     */
    public static void main(String[] args) throws Exception
    {
        ComponentInfo cfg = new ComponentInfo("PropertyClientExample");
        cfg.setString(null, "DBPATH", args[0]);
        ClientPSComponent component = new ClientPSComponent();
        component.initialize(cfg, new ComponentMgr());
        // getInterface returns Object; the cast relies on ClientPSComponent handing out a
        // LocalPropertyServer.
        LocalPropertyServer local = (LocalPropertyServer) component.getInterface();

        PropertyDBIF db = local.getServerDB(args[1]);
        if (db == null) {
            System.out.println("No property server reachable");
            // Exit status 1 when no server database can be had.
            System.exit(1);
        }
        String key = args[2].equals("-") ? null : args[2];
        // A fifth argument is the value: only then is it set and stored.
        if (args.length > 4) {
            db.setString(key, args[3], args[4]);
            db.store(true);
        }
        System.out.println(args[3] + "=" + db.getString(key, args[3]));
        component.shutdown();
    }
}
