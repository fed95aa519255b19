/*
 * Receives incoming remote calls for a RemotePropertyDB object and turns each one into a local
 * method call on it, using the java.rmi.server Skeleton protocol. dispatch first works out which
 * of the 26 operations is meant. It takes the number either from the method hash or from the given
 * operation number, which must come with the interface hash. It then casts the target to
 * RemotePropertyDB. Each case reads the arguments from the call's input stream in declared order,
 * releases that stream, invokes the server method, and writes any result to the result stream. The
 * operation number, the order of the operations table and the hash chain in dispatch must all
 * agree, since one index selects the same method in each.
 */
package com.hp.jcore.propserver;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Holds no instance state, only two static constants, so a single instance can serve any number of
 * calls; being final, its dispatch mapping cannot be changed by subclassing.
 */
public final class RemotePropertyDB_Skel implements Skeleton {
    /**
     * The index in this table is the operation number used by dispatch: entry 0 is
     * addSubkey(PropertyDB), entry 25 is store(boolean), and each case label below handles the
     * entry at the same index. Adding, removing or reordering a signature shifts every later
     * number, so the switch, the hash chain and any caller sending numbers would all have to move
     * together.
     */
    private static final Operation[] operations = {new Operation("void addSubkey(com.hp.jcore.util.PropertyDB)"), new Operation("void addSubkey(java.lang.String)"), new Operation("void clearDirty()"), new Operation("boolean existsKey(java.lang.String)"), new Operation("boolean existsName(java.lang.String)"), new Operation("boolean getBoolean(java.lang.String, java.lang.String, boolean)"), new Operation("java.lang.String getDBName()"), new Operation("int getInteger(java.lang.String, java.lang.String, int)"), new Operation("long getLong(java.lang.String, java.lang.String, long)"), new Operation("java.util.Vector getNames(java.lang.String)"), new Operation("java.lang.String getString(java.lang.String, java.lang.String)"), new Operation("java.lang.String getString(java.lang.String, java.lang.String, java.lang.String)"), new Operation("com.hp.jcore.propserver.PropertyDBIF getSubkeyDB(java.lang.String)"), new Operation("java.util.Vector getSubkeys(java.lang.String)"), new Operation("boolean isDirty(boolean)"), new Operation("com.hp.jcore.util.PropertyDB makePropertyDB()"), new Operation("void removeName(java.lang.String)"), new Operation("void removeSubkey(java.lang.String)"), new Operation("void renameSubkey(java.lang.String, java.lang.String)"), new Operation("int scanFilespec(java.lang.String, java.lang.String)"), new Operation("void setBoolean(java.lang.String, java.lang.String, boolean)"), new Operation("void setDBName(java.lang.String)"), new Operation("void setInteger(java.lang.String, java.lang.String, int)"), new Operation("void setLong(java.lang.String, java.lang.String, long)"), new Operation("void setString(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void store(boolean)")};
    /**
     * Checked only when a non-negative operation number arrives; a caller whose value differs is
     * refused with SkeletonMismatchException before anything is read.
     */
    private static final long interfaceHash = -7621014947780900899L;

    /**
     * Runs one remote call on obj, with opnum and hash taken from the call header. Exceptions
     * thrown by the RemotePropertyDB methods themselves are not caught here and leave dispatch
     * unchanged. Failures while reading arguments become UnmarshalException and failures while
     * writing the reply become MarshalException, so the caller can tell which stage failed.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
	// A negative operation number means the method is identified by its hash
	if (opnum < 0) {
	    // Each hash maps to the operation at the same index in operations; for example, the first
	    // value below selects 0, which is addSubkey(PropertyDB). The literals pair one to one with
	    // those signatures, so changing a signature means changing its value here too.
	    if (hash == 1316878031273940552L) {
		opnum = 0;
	    } else if (hash == 3933148722311565736L) {
		opnum = 1;
	    } else if (hash == -4420097243448216970L) {
		opnum = 2;
	    } else if (hash == 6310802266175764367L) {
		opnum = 3;
	    } else if (hash == -7090137069570191235L) {
		opnum = 4;
	    } else if (hash == -5793190635061771224L) {
		opnum = 5;
	    } else if (hash == 5331001120980566632L) {
		opnum = 6;
	    } else if (hash == -2940979524926719629L) {
		opnum = 7;
	    } else if (hash == -6602151450781358636L) {
		opnum = 8;
	    } else if (hash == 3652136187011017093L) {
		opnum = 9;
	    } else if (hash == 4681388861163595976L) {
		opnum = 10;
	    } else if (hash == 7561015350247309276L) {
		opnum = 11;
	    } else if (hash == 5725433485340822410L) {
		opnum = 12;
	    } else if (hash == -4416977751155591909L) {
		opnum = 13;
	    } else if (hash == -6342257665356692044L) {
		opnum = 14;
	    } else if (hash == 4796299863537094591L) {
		opnum = 15;
	    } else if (hash == 9025172260107586652L) {
		opnum = 16;
	    } else if (hash == -1880892251634879015L) {
		opnum = 17;
	    } else if (hash == -7398168171281045867L) {
		opnum = 18;
	    } else if (hash == -7654001614971362176L) {
		opnum = 19;
	    } else if (hash == 326326327130919384L) {
		opnum = 20;
	    } else if (hash == 1939395249939875987L) {
		opnum = 21;
	    } else if (hash == -2893650288501227557L) {
		opnum = 22;
	    } else if (hash == 4197097339162093092L) {
		opnum = 23;
	    } else if (hash == 8728859949310777980L) {
		opnum = 24;
	    } else if (hash == -7956738962614352336L) {
		opnum = 25;
	    } else {
		// A hash that matches none of the 26 values is rejected before the input stream is touched
		// or any server method runs.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // In the numbered form the number alone selects the method, so the whole interface must
	    // match; a number above 25 that passes this check is caught later by the default case.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	// obj must be a RemotePropertyDB; any other Remote object fails here with ClassCastException,
	// before any argument is read.
	com.hp.jcore.propserver.RemotePropertyDB server = (com.hp.jcore.propserver.RemotePropertyDB) obj;
	// Every case keeps the same order: read the arguments, release the input stream, call the
	// server, then open the result stream.
	switch (opnum) {
	case 0: // addSubkey(PropertyDB)
	{
	    com.hp.jcore.util.PropertyDB $param_PropertyDB_1;
	    try {
		// Arguments are read in the order of the signature, so the caller must write them in that
		// same order; here there is a single PropertyDB object.
		java.io.ObjectInput in = call.getInputStream();
		// The cast is applied to the deserialized object; a ClassNotFoundException while resolving
		// its class becomes an UnmarshalException.
		$param_PropertyDB_1 = (com.hp.jcore.util.PropertyDB) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// The finally releases the input stream whether reading succeeded or threw, so a bad
		// argument still frees the stream before the UnmarshalException leaves.
		call.releaseInputStream();
	    }
	    // Runs only after every argument has been read; an exception from addSubkey leaves
	    // dispatch before any result stream is opened.
	    server.addSubkey($param_PropertyDB_1);
	    try {
		// A void method writes no value, but opening the result stream with true still marks the
		// reply as a normal return, so this step must stay even though the stream is unused.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 1: // addSubkey(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.addSubkey($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 2: // clearDirty()
	{
	    // With no arguments there is nothing to read, yet the input stream is still released
	    // before the server call, as in the cases that do read.
	    call.releaseInputStream();
	    server.clearDirty();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 3: // existsKey(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The result is computed before the result stream is opened, so an exception from
	    // existsKey leaves dispatch without a reply stream having been started.
	    boolean $result = server.existsKey($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// Primitive results use the matching write method (writeBoolean, writeInt, writeLong) and
		// object results use writeObject, so the other side must read each result with the paired
		// method.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 4: // existsName(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.existsName($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 5: // getBoolean(String, String, boolean)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    boolean $param_boolean_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		// The primitive third argument follows the two Strings in the stream; for getBoolean(a, b,
		// true) the stream holds a, then b, then one boolean.
		$param_boolean_3 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.getBoolean($param_String_1, $param_String_2, $param_boolean_3);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 6: // getDBName()
	{
	    // getDBName takes no argument; its String result goes out through writeObject, as do the
	    // results of getString, getNames and getSubkeys.
	    call.releaseInputStream();
	    java.lang.String $result = server.getDBName();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 7: // getInteger(String, String, int)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    int $param_int_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		// readInt consumes four bytes, so the int default must be the last value the caller wrote
		// after the two Strings.
		$param_int_3 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    int $result = server.getInteger($param_String_1, $param_String_2, $param_int_3);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 8: // getLong(String, String, long)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    long $param_long_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		// The layout is the same as getInteger, but the third value is read with readLong, so it
		// takes eight bytes rather than four.
		$param_long_3 = in.readLong();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    long $result = server.getLong($param_String_1, $param_String_2, $param_long_3);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeLong($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 9: // getNames(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.util.Vector $result = server.getNames($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The Vector is written whole with writeObject, so each of its elements must be
		// serializable; otherwise the resulting IOException becomes a MarshalException after
		// getNames has already run.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 10: // getString(String, String)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.lang.String $result = server.getString($param_String_1, $param_String_2);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 11: // getString(String, String, String)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		$param_String_3 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // This three-String overload is a separate operation, number 11, distinct from the
	    // two-String getString, number 10; the stream alone cannot tell them apart, only the
	    // operation number or hash can.
	    java.lang.String $result = server.getString($param_String_1, $param_String_2, $param_String_3);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 12: // getSubkeyDB(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The returned PropertyDBIF is written with writeObject like the other object results;
	    // this class does no conversion of its own.
	    com.hp.jcore.propserver.PropertyDBIF $result = server.getSubkeyDB($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 13: // getSubkeys(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.util.Vector $result = server.getSubkeys($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 14: // isDirty(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Only a primitive is read, and readBoolean cannot throw ClassNotFoundException, so this
		// case catches IOException alone.
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isDirty($param_boolean_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 15: // makePropertyDB()
	{
	    // makePropertyDB takes no arguments; its PropertyDB result goes out through writeObject
	    // after the call returns.
	    call.releaseInputStream();
	    com.hp.jcore.util.PropertyDB $result = server.makePropertyDB();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 16: // removeName(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // removeName, removeSubkey, renameSubkey, setDBName and the setters all return nothing, so
	    // their cases end with an empty result stream, as addSubkey does.
	    server.removeName($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 17: // removeSubkey(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.removeSubkey($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 18: // renameSubkey(String, String)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The two Strings reach renameSubkey in the order they were received; swapping the reads
	    // above would swap the arguments passed to the server.
	    server.renameSubkey($param_String_1, $param_String_2);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 19: // scanFilespec(String, String)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    int $result = server.scanFilespec($param_String_1, $param_String_2);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The int from scanFilespec is sent as four bytes with writeInt, once the result stream is
		// open.
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 20: // setBoolean(String, String, boolean)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    boolean $param_boolean_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		// Setters carry their value as the third argument, read with the method matching its type:
		// readBoolean here, readInt for setInteger, readLong for setLong and readObject for
		// setString.
		$param_boolean_3 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setBoolean($param_String_1, $param_String_2, $param_boolean_3);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 21: // setDBName(String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDBName($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 22: // setInteger(String, String, int)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    int $param_int_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		$param_int_3 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setInteger($param_String_1, $param_String_2, $param_int_3);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 23: // setLong(String, String, long)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    long $param_long_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		$param_long_3 = in.readLong();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setLong($param_String_1, $param_String_2, $param_long_3);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 24: // setString(String, String, String)
	{
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
		$param_String_2 = (java.lang.String) in.readObject();
		$param_String_3 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setString($param_String_1, $param_String_2, $param_String_3);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 25: // store(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// store reads a single boolean and, like isDirty, needs no ClassNotFoundException handler.
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.store($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	default:
	    // Reached only for a non-negative number above 25 that passed the interface hash check;
	    // numbers produced by the hash chain are always 0 to 25 and never land here.
	    throw new UnmarshalException("invalid method number");
	}
    }

    public Operation[] getOperations() {
	// Returns a clone so a caller can replace or reorder entries in the returned array without
	// changing the static table that fixes the operation numbers; the Operation objects themselves
	// are shared.
	return (Operation[]) operations.clone();
    }
}
