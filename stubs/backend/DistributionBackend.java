// Part of the stand-in backend (see StandInServer): the promotion (distribution) area. It stores the
// uploaded photos and each user's real-name application, keyed by the user's token, and gives an
// application the auditor's decision through audit().
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DistributionBackend {
    static final int VERIFYING = 1;
    static final int PASSED = 2;
    static final int FAILED = 3;

    private final StandInServer server;
    private final List<byte[]> photos = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> applications = new ConcurrentHashMap<>();

    DistributionBackend(StandInServer server) {
        this.server = server;
        server.route("POST", "/distribution/upload", this::upload);
        server.route("GET", "/distribution/photo", this::photo);
        server.route("POST", "/distribution/realApply/submit", this::submit);
        server.route("GET", "/distribution/realApply/status", this::status);
    }

    /** The auditor's decision on the user's application; a turned down one carries the reason. */
    public void audit(String token, boolean passed, String reason) {
        JsonObject status = applications.get(token);
        status.addProperty("status", passed ? PASSED : FAILED);
        status.addProperty("auditResultDesc", reason);
    }

    /** The user's application as last submitted, or null. */
    public JsonObject application(String token) {
        JsonObject status = applications.get(token);
        return status == null ? null : status.getAsJsonObject("realApply");
    }

    private Object upload(StandInServer.Request request) throws StandInServer.Refusal {
        signedIn(request);
        if (request.body.length == 0) {
            throw new StandInServer.Refusal(400, "图片为空");
        }
        photos.add(request.body);
        return photoUrl(photos.size() - 1);
    }

    private Object photo(StandInServer.Request request) throws StandInServer.Refusal {
        int id = Integer.parseInt(request.param("id"));
        if (id < 0 || id >= photos.size()) {
            throw new StandInServer.Refusal(404, "图片不存在");
        }
        return new StandInServer.RawAnswer("image/jpeg", photos.get(id));
    }

    private Object submit(StandInServer.Request request) throws StandInServer.Refusal {
        String token = signedIn(request);
        JsonObject apply = request.json(JsonObject.class);
        for (String field : new String[]{"name", "cardId", "phone", "address"}) {
            if (text(apply, field).isEmpty()) {
                throw new StandInServer.Refusal(400, "请填写完整的认证信息");
            }
        }
        if (!isStoredPhoto(text(apply, "cardFront")) || !isStoredPhoto(text(apply, "cardBack"))) {
            throw new StandInServer.Refusal(400, "请上传身份证正反面照片");
        }
        JsonObject earlier = applications.get(token);
        if (earlier != null && earlier.get("status").getAsInt() == VERIFYING) {
            throw new StandInServer.Refusal(409, "认证信息正在审核中，请勿重复提交");
        }
        if (earlier != null && earlier.get("status").getAsInt() == PASSED) {
            throw new StandInServer.Refusal(409, "已通过实名认证");
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", VERIFYING);
        status.add("realApply", apply);
        applications.put(token, status);
        return null;
    }

    private Object status(StandInServer.Request request) throws StandInServer.Refusal {
        return applications.get(signedIn(request));
    }

    private static String signedIn(StandInServer.Request request) throws StandInServer.Refusal {
        String token = request.param("token");
        if (token == null || token.isEmpty()) {
            throw new StandInServer.Refusal(401, "请先登录");
        }
        return token;
    }

    private String photoUrl(int id) {
        return server.url() + "distribution/photo?id=" + id;
    }

    private boolean isStoredPhoto(String url) {
        for (int id = 0; id < photos.size(); id++) {
            if (photoUrl(id).equals(url)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
