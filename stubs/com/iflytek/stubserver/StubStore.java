package com.iflytek.stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Kuyin server's database: named tables of JSON rows in memory, seeded from the
 * data file (users, rings, mvs); each server has its own copy. Orders are created unpaid and only
 * markPaid, which tests call in place of the payment service, pays them.
 */
public class StubStore {

    public static final String ORDER_UNPAID = "0";
    public static final String ORDER_PAID = "1";

    private final Map<String, List<JSONObject>> mTables = new HashMap<>();
    private int mNextId = 1;

    static StubStore load(String path) throws IOException {
        StubStore store = new StubStore();
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray rows = seed.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    store.table(name).add(rows.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            throw new IOException(path, e);
        }
        return store;
    }

    public synchronized List<JSONObject> table(String name) {
        return mTables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /**
     * The first row of the table whose field has this value, or null.
     */
    public synchronized JSONObject find(String table, String field, String value) {
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(field, null))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Adds the row with a new id, prefix followed by a number, in its idField.
     */
    public synchronized JSONObject insert(String table, String idField, String prefix, JSONObject row) throws JSONException {
        row.put(idField, prefix + (mNextId++));
        table(table).add(row);
        return row;
    }

    /**
     * Creates an unpaid order and returns its id ("odid").
     */
    public synchronized String newOrder(JSONObject order) throws JSONException {
        order.put("status", ORDER_UNPAID);
        return insert("orders", "odid", "od", order).getString("odid");
    }

    public synchronized void markPaid(String odid) throws JSONException {
        find("orders", "odid", odid).put("status", ORDER_PAID);
    }
}
