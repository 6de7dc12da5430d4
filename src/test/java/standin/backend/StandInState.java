package standin.backend;

/** Tests only: sets one value of a row of the running stand-in's store (what its seed can't say). */
public final class StandInState {
    private StandInState() {
    }

    public static void set(String table, int id, String key, int value) {
        Store store = BackendServer.current().store();
        synchronized (store) {
            store.byId(table, id).addProperty(key, value);
        }
    }

    public static void set(String table, int id, String key, long value) {
        Store store = BackendServer.current().store();
        synchronized (store) {
            store.byId(table, id).addProperty(key, value);
        }
    }
}
