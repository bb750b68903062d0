// Part of the stand-in server (see StandInServer): its in-memory store, tables of rows, seeded from
// seed.json.
package server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, List<Map<String, Object>>> tables;
    private int nextId = 1000;

    private Store(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    @SuppressWarnings("unchecked")
    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return new Store(in == null ? new LinkedHashMap<String, List<Map<String, Object>>>()
                    : StandInServer.JSON.readValue(in, LinkedHashMap.class));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** Adds the tables of another seed file beside this one (an area's own data). */
    @SuppressWarnings("unchecked")
    public synchronized void load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            Map<String, List<Map<String, Object>>> more = StandInServer.JSON.readValue(in, LinkedHashMap.class);
            for (Map.Entry<String, List<Map<String, Object>>> entry : more.entrySet()) {
                table(entry.getKey()).addAll(entry.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException(resource, e);
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<Map<String, Object>>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds a row, giving it a new "id" unless it has one, and returns it. */
    public synchronized Map<String, Object> insert(String name, Map<String, Object> row) {
        if (!row.containsKey("id")) {
            row.put("id", String.valueOf(nextId++));
        }
        table(name).add(row);
        return row;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public synchronized Map<String, Object> find(String name, String field, Object value) {
        for (Map<String, Object> row : table(name)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    /** All rows whose field equals the value (compared as text). */
    public synchronized List<Map<String, Object>> where(String name, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : table(name)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized boolean remove(String name, String field, Object value) {
        return table(name).remove(find(name, field, value));
    }
}
