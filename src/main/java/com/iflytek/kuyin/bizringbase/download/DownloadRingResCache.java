package com.iflytek.kuyin.bizringbase.download;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The downloaded-ring records, kept as a JSON list in the ring folder beside the rings; a ring
 * downloaded again replaces its record.
 */
public class DownloadRingResCache {

    public static final String CACHE_FILE_NAME = "download_rings.json";

    /**
     * The read, filter and write steps run under this instance's lock, so two saves through the
     * same cache cannot drop each other's record.
     */
    public synchronized void saveCacheInfo(DownloadRingCacheInfo info) {
        // The list sits in the folder of the ring's local file, so each ring folder keeps its own
        // list.
        File file = new File(new File(info.localPath).getParentFile(), CACHE_FILE_NAME);
        try {
            JSONArray old = file.exists()
                    ? new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONArray();
            // Records with the same id are left out and the new one is appended last, so an id
            // appears at most once.
            JSONArray records = new JSONArray();
            for (int i = 0; i < old.length(); i++) {
                JSONObject record = old.getJSONObject(i);
                if (!record.optString("id").equals(info.id)) {
                    records.put(record);
                }
            }
            records.put(info.toJson());
            // The whole list is rewritten on every save.
            Files.write(file.toPath(), records.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // The ring stays downloaded; only its record is missing from the list.
        }
    }
}
