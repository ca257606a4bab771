package com.iflytek.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the Kuyin ring base service.
 * <p>
 * "ring/&lt;id&gt;.wav" (GET) is the ring's audio file: silence as long as the ring's duration
 * (8 kHz, 8-bit mono WAV); a charged ring only for the user who bought it ("usid=" in the query). "getringtag" (JSON {usid, ms, ids}) answers {tags: {id: tag}}: 免费 for a
 * free ring, 已购买 for one the user bought, 会员免费 for a charged ring when ms is 1 (ring VIP),
 * else 付费; unknown rings get no tag. "setringhistory" (JSON {usid, did, file, status}) keeps the
 * set-ring record in the "setringhistory" table.
 */
class RingBaseApis {

    private static final int SAMPLE_RATE = 8000;

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        for (JSONObject ring : store.table("rings")) {
            String id = ring.optString("id");
            server.register("ring/" + id + ".wav", query -> {
                JSONObject current = store.find("rings", "id", id);
                String usid = new String(query, StandardCharsets.UTF_8).replaceFirst("^usid=", "");
                if (current != null && !"0".equals(current.optString("charge")) && !RingOrderApis.isBought(store, usid, id)) {
                    throw new SecurityException("未购买");
                }
                return wav(current == null ? 0 : current.optInt("duration"));
            });
        }
        server.registerJson("getringtag", request -> {
            JSONObject tags = new JSONObject();
            JSONArray ids = request.optJSONArray("ids");
            String usid = request.optString("usid");
            synchronized (store) {
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    JSONObject ring = store.find("rings", "id", ids.optString(i));
                    if (ring == null) {
                        continue;
                    }
                    String tag;
                    if ("0".equals(ring.optString("charge"))) {
                        tag = "免费";
                    } else if (RingOrderApis.isBought(store, usid, ring.optString("id"))) {
                        tag = "已购买";
                    } else {
                        tag = request.optInt("ms") == 1 ? "会员免费" : "付费";
                    }
                    tags.put(ring.optString("id"), tag);
                }
            }
            return KuyinStubServer.answer("0000", "").put("tags", tags);
        });
        server.registerJson("setringhistory", request -> {
            if (request.optString("file").isEmpty()) {
                return KuyinStubServer.answer("1001", "缺少铃声文件");
            }
            store.insert("setringhistory", "hid", "h", new JSONObject().put("usid", request.optString("usid"))
                    .put("did", request.optString("did")).put("file", request.optString("file"))
                    .put("status", request.optInt("status")).put("time", System.currentTimeMillis()));
            return KuyinStubServer.answer("0000", "");
        });
    }

    private static byte[] wav(int seconds) {
        int dataSize = seconds * SAMPLE_RATE;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataSize);
        out.writeBytes("RIFF".getBytes());
        writeInt(out, 36 + dataSize);
        out.writeBytes("WAVEfmt ".getBytes());
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, SAMPLE_RATE);
        writeInt(out, SAMPLE_RATE);
        writeShort(out, 1);
        writeShort(out, 8);
        out.writeBytes("data".getBytes());
        writeInt(out, dataSize);
        for (int i = 0; i < dataSize; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xFFFF);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write((value >>> 8) & 0xFF);
    }
}
