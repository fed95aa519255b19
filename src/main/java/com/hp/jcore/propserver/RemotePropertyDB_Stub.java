/*
 * Client-side proxy for a remote property database: each PropertyDBIF call made on it is sent over
 * RMI through the RemoteRef held by the RemoteStub base class, and any result is returned to the
 * caller. A static initializer picks one of two call paths for the whole class. If RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long), each method passes a cached
 * Method, its boxed arguments and a per-method hash. Otherwise each method opens a RemoteCall with
 * newCall, using its index in the operations table, writes its arguments to the call's output
 * stream, invokes, reads any result from the input stream and releases the call with done. Every
 * method maps failures the same way: runtime and remote exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.hp.jcore.propserver;

import com.hp.jcore.util.PropertyDB;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Holds no instance state beyond the inherited ref. All dispatch data is static and is set once,
 * when the class is initialised.
 */
public final class RemotePropertyDB_Stub extends RemoteStub implements PropertyDBIF, Remote {
    /**
     * Signatures of the remote methods, one entry per stub method, 26 in all. The index path
     * passes a method's position in this array to newCall; for example, getInteger uses 7, the
     * eighth entry. Inserting, removing or reordering an entry therefore shifts which remote
     * method every later stub reaches.
     */
    private static final Operation[] operations = {new Operation("void addSubkey(com.hp.jcore.util.PropertyDB)"), new Operation("void addSubkey(java.lang.String)"), new Operation("void clearDirty()"), new Operation("boolean existsKey(java.lang.String)"), new Operation("boolean existsName(java.lang.String)"), new Operation("boolean getBoolean(java.lang.String, java.lang.String, boolean)"), new Operation("java.lang.String getDBName()"), new Operation("int getInteger(java.lang.String, java.lang.String, int)"), new Operation("long getLong(java.lang.String, java.lang.String, long)"), new Operation("java.util.Vector getNames(java.lang.String)"), new Operation("java.lang.String getString(java.lang.String, java.lang.String)"), new Operation("java.lang.String getString(java.lang.String, java.lang.String, java.lang.String)"), new Operation("com.hp.jcore.propserver.PropertyDBIF getSubkeyDB(java.lang.String)"), new Operation("java.util.Vector getSubkeys(java.lang.String)"), new Operation("boolean isDirty(boolean)"), new Operation("com.hp.jcore.util.PropertyDB makePropertyDB()"), new Operation("void removeName(java.lang.String)"), new Operation("void removeSubkey(java.lang.String)"), new Operation("void renameSubkey(java.lang.String, java.lang.String)"), new Operation("int scanFilespec(java.lang.String, java.lang.String)"), new Operation("void setBoolean(java.lang.String, java.lang.String, boolean)"), new Operation("void setDBName(java.lang.String)"), new Operation("void setInteger(java.lang.String, java.lang.String, int)"), new Operation("void setLong(java.lang.String, java.lang.String, long)"), new Operation("void setString(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void store(boolean)")};
    /**
     * Passed with every newCall on the index path, alongside the operation index, so the call is
     * tied to this exact set of operations.
     */
    private static final long interfaceHash = -7621014947780900899L;
    /**
     * The stub is serializable through RemoteStub, so this value is kept fixed to keep serialized
     * stubs compatible.
     */
    private static final long serialVersionUID = 2;
    /**
     * Written only by the static initializer. Once initialisation is done, every method reads it
     * to choose its path, so all calls from this class take the same route.
     */
    private static boolean useNewInvoke;
    /**
     * The cached Method fields are used only when useNewInvoke is true. On the index path they may
     * be null or only partly filled, and they are never read.
     */
    private static Method addSubkeyPdbMethod;
    private static Method addSubkeyStringMethod;
    private static Method clearDirtyMethod;
    private static Method existsKeyMethod;
    private static Method existsNameMethod;
    private static Method getBooleanMethod;
    private static Method getDBNameMethod;
    private static Method getIntegerMethod;
    private static Method getLongMethod;
    private static Method getNamesMethod;
    private static Method getStringMethod;
    private static Method getStringWithDefaultMethod;
    private static Method getSubkeyDBMethod;
    private static Method getSubkeysMethod;
    private static Method isDirtyMethod;
    private static Method makePropertyDBMethod;
    private static Method removeNameMethod;
    private static Method removeSubkeyMethod;
    private static Method renameSubkeyMethod;
    private static Method scanFilespecMethod;
    private static Method setBooleanMethod;
    private static Method setDBNameMethod;
    private static Method setIntegerMethod;
    private static Method setLongMethod;
    private static Method setStringMethod;
    private static Method storeMethod;

    /**
     * Leaves the inherited ref unset, so a stub built this way can't make calls until ref is
     * filled in, as RemoteObject's deserialization does.
     */
    public RemotePropertyDB_Stub() {
    }

    /**
     * Every call this stub makes goes through the given reference, on both paths.
     */
    public RemotePropertyDB_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends a whole PropertyDB by value through writeObject. If it can't be serialized, the
     * IOException becomes a MarshalException and the remote side is never invoked.
     */
    public void addSubkey(PropertyDB db) throws RemoteException {
        try {
            if (useNewInvoke) {
                // On the reflective path the RMI runtime marshals the argument array itself. The
                // trailing long is this method's hash, not an index, so it must stay paired with
                // addSubkeyPdbMethod.
                ref.invoke(this, addSubkeyPdbMethod, new Object[]{db}, 1316878031273940552L);
            } else {
                // Index 0 is the PropertyDB overload in operations and the String overload uses 1;
                // on this path the index alone keeps the two addSubkey methods apart.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    call.getOutputStream().writeObject(db);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                // invoke sends the marshalled call and waits for the reply. No result is read, so
                // done follows directly to let the reference clean up or reuse the connection.
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same sequence as the PropertyDB overload, but with a String argument and operation index 1.
     */
    public void addSubkey(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, addSubkeyStringMethod, new Object[]{subkey}, 3933148722311565736L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    call.getOutputStream().writeObject(subkey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Takes no arguments, so both paths skip marshalling. The reflective path passes null for the
     * argument array, and the index path goes straight from newCall to invoke.
     */
    public void clearDirty() throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, clearDirtyMethod, null, -4420097243448216970L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reflective path gets back a boxed Boolean and unboxes it. The index path reads one raw
     * boolean from the reply.
     */
    public boolean existsKey(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Boolean) ref.invoke(this, existsKeyMethod, new Object[]{subkey}, 6310802266175764367L)).booleanValue();
            }
            // Because the reflective branch returns, no else is needed; reaching this line means
            // useNewInvoke is false.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                call.getOutputStream().writeObject(subkey);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // Declared outside the try so that the value read inside it can be returned after the
            // finally has run.
            boolean bool;
            try {
                bool = call.getInputStream().readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                // done sits in finally so that the call is released whether the read succeeds or
                // throws.
                ref.done(call);
            }
            return bool;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Mirrors existsKey with operation index 4: the name goes out as an object and one boolean
     * comes back.
     */
    public boolean existsName(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Boolean) ref.invoke(this, existsNameMethod, new Object[]{name}, -7090137069570191235L)).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                call.getOutputStream().writeObject(name);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            boolean bool;
            try {
                bool = call.getInputStream().readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return bool;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends key and name as objects, then the default as a raw boolean, in that order. The
     * receiver reads by position and type, so swapping the writes or changing writeBoolean to
     * writeObject breaks the call.
     */
    public boolean getBoolean(String key, String name, boolean defaultValue) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The primitive default is boxed into a Boolean because the reflective invoke
                // takes an Object array.
                return ((Boolean) ref.invoke(this, getBooleanMethod, new Object[]{key, name, new Boolean(defaultValue)}, -5793190635061771224L)).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(key);
                out.writeObject(name);
                out.writeBoolean(defaultValue);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            boolean bool;
            try {
                bool = call.getInputStream().readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return bool;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends nothing. The reply is read as an object and cast to String only after done has run, so
     * a reply of another type throws ClassCastException, which passes through as a
     * RuntimeException.
     */
    public String getDBName() throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String) ref.invoke(this, getDBNameMethod, null, 5331001120980566632L);
            }
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            Object object;
            try {
                object = call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return (String) object;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Example: getInteger("a", "b", 5) on the index path uses entry 7, writes "a" and "b" with
     * writeObject, then writes 5 as a four-byte int, and reads a four-byte int back. On the
     * reflective path, 5 travels as an Integer and the returned Integer is unboxed.
     */
    public int getInteger(String key, String name, int defaultValue) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Integer) ref.invoke(this, getIntegerMethod, new Object[]{key, name, new Integer(defaultValue)}, -2940979524926719629L)).intValue();
            }
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(key);
                out.writeObject(name);
                out.writeInt(defaultValue);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            int val;
            try {
                val = call.getInputStream().readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return val;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same as getInteger, but with index 8 and eight-byte values written by writeLong and read by
     * readLong.
     */
    public long getLong(String key, String name, long defaultValue) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Long) ref.invoke(this, getLongMethod, new Object[]{key, name, new Long(defaultValue)}, -6602151450781358636L)).longValue();
            }
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(key);
                out.writeObject(name);
                out.writeLong(defaultValue);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            long val;
            try {
                val = call.getInputStream().readLong();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return val;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The Vector cast happens inside the try. A reply that isn't a Vector throws
     * ClassCastException there, and done still runs from finally.
     */
    public Vector getNames(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector) ref.invoke(this, getNamesMethod, new Object[]{subkey}, 3652136187011017093L);
            }
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try {
                call.getOutputStream().writeObject(subkey);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Vector vector;
            try {
                vector = (Vector) call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return vector;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Two-argument form using index 10 and getStringMethod. It sends no default, unlike the
     * three-argument overload at index 11.
     */
    public String getString(String key, String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String) ref.invoke(this, getStringMethod, new Object[]{key, name}, 4681388861163595976L);
            }
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(key);
                out.writeObject(name);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Object object;
            try {
                object = call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return (String) object;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reflective path tells the getString overloads apart by the cached Method; the index path
     * tells them apart by position in operations. All three Strings go out with writeObject.
     */
    public String getString(String key, String name, String defaultValue) throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String) ref.invoke(this, getStringWithDefaultMethod, new Object[]{key, name, defaultValue}, 7561015350247309276L);
            }
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(key);
                out.writeObject(name);
                out.writeObject(defaultValue);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Object object;
            try {
                object = call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return (String) object;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unlike getNames, the cast to PropertyDBIF happens after the try, once done has already run.
     */
    public PropertyDBIF getSubkeyDB(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                return (PropertyDBIF) ref.invoke(this, getSubkeyDBMethod, new Object[]{subkey}, 5725433485340822410L);
            }
            RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
                call.getOutputStream().writeObject(subkey);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Object object;
            try {
                object = call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return (PropertyDBIF) object;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same shape as getNames with index 13, including the Vector cast inside the try.
     */
    public Vector getSubkeys(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector) ref.invoke(this, getSubkeysMethod, new Object[]{subkey}, -4416977751155591909L);
            }
            RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
            try {
                call.getOutputStream().writeObject(subkey);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            Vector vector;
            try {
                vector = (Vector) call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return vector;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The flag is the only argument and is written as a raw boolean, not as an object. The reply
     * is one boolean.
     */
    public boolean isDirty(boolean recursive) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Boolean) ref.invoke(this, isDirtyMethod, new Object[]{new Boolean(recursive)}, -6342257665356692044L)).booleanValue();
            }
            RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
            try {
                call.getOutputStream().writeBoolean(recursive);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            boolean bool;
            try {
                bool = call.getInputStream().readBoolean();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return bool;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Index 15. Like getDBName it sends nothing and reads one object back, which is cast to
     * PropertyDB after done.
     */
    public PropertyDB makePropertyDB() throws RemoteException {
        try {
            if (useNewInvoke) {
                return (PropertyDB) ref.invoke(this, makePropertyDBMethod, null, 4796299863537094591L);
            }
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            ref.invoke(call);
            Object object;
            try {
                object = call.getInputStream().readObject();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return (PropertyDB) object;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * A void call with one object argument at index 16. Nothing is read back, so done follows
     * invoke directly.
     */
    public void removeName(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeNameMethod, new Object[]{name}, 9025172260107586652L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
                try {
                    call.getOutputStream().writeObject(name);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same as removeName, with index 17 and removeSubkeyMethod.
     */
    public void removeSubkey(String subkey) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeSubkeyMethod, new Object[]{subkey}, -1880892251634879015L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
                try {
                    call.getOutputStream().writeObject(subkey);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * oldName is written before newName. Both are Strings, so swapping the writes would still
     * marshal; the receiver tells the two apart only by position.
     */
    public void renameSubkey(String oldName, String newName) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, renameSubkeyMethod, new Object[]{oldName, newName}, -7398168171281045867L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(oldName);
                    out.writeObject(newName);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends dir and then filespecList as objects and reads a four-byte int back. On the reflective
     * path the Integer result is unboxed.
     */
    public int scanFilespec(String dir, String filespecList) throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Integer) ref.invoke(this, scanFilespecMethod, new Object[]{dir, filespecList}, -7654001614971362176L)).intValue();
            }
            RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(dir);
                out.writeObject(filespecList);
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            int val;
            try {
                val = call.getInputStream().readInt();
            } catch (IOException ex) {
                throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
                ref.done(call);
            }
            return val;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Writes key, name and the value as a raw boolean. Unlike getBoolean, nothing is read back.
     */
    public void setBoolean(String key, String name, boolean value) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setBooleanMethod, new Object[]{key, name, new Boolean(value)}, 326326327130919384L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(key);
                    out.writeObject(name);
                    out.writeBoolean(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * One String at index 21; no result, so done follows invoke.
     */
    public void setDBName(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setDBNameMethod, new Object[]{name}, 1939395249939875987L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
                try {
                    call.getOutputStream().writeObject(name);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Example: setInteger("a", "b", 5) on the index path uses entry 22 and writes "a", "b" and
     * then 5 with writeInt. Nothing is read back.
     */
    public void setInteger(String key, String name, int value) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setIntegerMethod, new Object[]{key, name, new Integer(value)}, -2893650288501227557L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(key);
                    out.writeObject(name);
                    out.writeInt(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same as setInteger, with index 23 and the value written as an eight-byte long.
     */
    public void setLong(String key, String name, long value) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setLongMethod, new Object[]{key, name, new Long(value)}, 4197097339162093092L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(key);
                    out.writeObject(name);
                    out.writeLong(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * All three arguments go out through writeObject, unlike the primitive setters, which use
     * writeBoolean, writeInt or writeLong for the value.
     */
    public void setString(String key, String name, String value) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setStringMethod, new Object[]{key, name, value}, 8728859949310777980L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(key);
                    out.writeObject(name);
                    out.writeObject(value);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares IOException as well as RemoteException.
     */
    public void store(boolean clearDirty) throws IOException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, storeMethod, new Object[]{new Boolean(clearDirty)}, -7956738962614352336L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
                try {
                    call.getOutputStream().writeBoolean(clearDirty);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (IOException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    static {
        // Use the reflective RemoteRef.invoke when available, otherwise fall back to operation indices.
        try {
            // Throws NoSuchMethodException when RemoteRef lacks the reflective invoke; control
            // then jumps to the catch, which leaves useNewInvoke false.
            RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, Method.class, Object[].class, long.class});
            // Set before the Method lookups. If any lookup below fails, the same catch resets the
            // flag to false, so the reflective path is never chosen with a missing Method.
            useNewInvoke = true;
	    // Each lookup names the exact parameter types. That is how the two addSubkey overloads and
	    // the two getString overloads resolve to different Method objects.
	    addSubkeyPdbMethod = PropertyDBIF.class.getMethod("addSubkey", new Class[] { PropertyDB.class });
	    addSubkeyStringMethod = PropertyDBIF.class.getMethod("addSubkey", new Class[] { String.class });
	    clearDirtyMethod = PropertyDBIF.class.getMethod("clearDirty", new Class[] {  });
	    existsKeyMethod = PropertyDBIF.class.getMethod("existsKey", new Class[] { String.class });
	    existsNameMethod = PropertyDBIF.class.getMethod("existsName", new Class[] { String.class });
	    getBooleanMethod = PropertyDBIF.class.getMethod("getBoolean", new Class[] { String.class, String.class, boolean.class });
	    getDBNameMethod = PropertyDBIF.class.getMethod("getDBName", new Class[] {  });
	    getIntegerMethod = PropertyDBIF.class.getMethod("getInteger", new Class[] { String.class, String.class, int.class });
	    getLongMethod = PropertyDBIF.class.getMethod("getLong", new Class[] { String.class, String.class, long.class });
	    getNamesMethod = PropertyDBIF.class.getMethod("getNames", new Class[] { String.class });
	    getStringMethod = PropertyDBIF.class.getMethod("getString", new Class[] { String.class, String.class });
	    getStringWithDefaultMethod = PropertyDBIF.class.getMethod("getString", new Class[] { String.class, String.class, String.class });
	    getSubkeyDBMethod = PropertyDBIF.class.getMethod("getSubkeyDB", new Class[] { String.class });
	    getSubkeysMethod = PropertyDBIF.class.getMethod("getSubkeys", new Class[] { String.class });
	    isDirtyMethod = PropertyDBIF.class.getMethod("isDirty", new Class[] { boolean.class });
	    makePropertyDBMethod = PropertyDBIF.class.getMethod("makePropertyDB", new Class[] {  });
	    removeNameMethod = PropertyDBIF.class.getMethod("removeName", new Class[] { String.class });
	    removeSubkeyMethod = PropertyDBIF.class.getMethod("removeSubkey", new Class[] { String.class });
	    renameSubkeyMethod = PropertyDBIF.class.getMethod("renameSubkey", new Class[] { String.class, String.class });
	    scanFilespecMethod = PropertyDBIF.class.getMethod("scanFilespec", new Class[] { String.class, String.class });
	    setBooleanMethod = PropertyDBIF.class.getMethod("setBoolean", new Class[] { String.class, String.class, boolean.class });
	    setDBNameMethod = PropertyDBIF.class.getMethod("setDBName", new Class[] { String.class });
	    setIntegerMethod = PropertyDBIF.class.getMethod("setInteger", new Class[] { String.class, String.class, int.class });
	    setLongMethod = PropertyDBIF.class.getMethod("setLong", new Class[] { String.class, String.class, long.class });
	    setStringMethod = PropertyDBIF.class.getMethod("setString", new Class[] { String.class, String.class, String.class });
	    storeMethod = PropertyDBIF.class.getMethod("store", new Class[] { boolean.class });
        } catch (NoSuchMethodException ex) {
            // Selects the index path for every method of this class.
            useNewInvoke = false;
        }
    }
}
