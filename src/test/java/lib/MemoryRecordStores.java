package lib;

import java.lang.reflect.Proxy;

import org.junit.rules.ExternalResource;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

/** An in-memory record store in place of the phone's, for the tests of a class that saves to one. */
public final class MemoryRecordStores extends ExternalResource {
    @Override
    protected void before() {
        final MemoryRecordStoreManager store = new MemoryRecordStoreManager();
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
            MemoryRecordStores.class.getClassLoader(), new Class[] { MicroEmulator.class },
            (proxy, method, args) -> store));
    }

    @Override
    protected void after() {
        MIDletBridge.setMicroEmulator(null);
    }
}
