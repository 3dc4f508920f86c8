package postertext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills a poster's text templates. A template names its values in braces: {subjectName},
 * {categoryName}, {reportId}, {accuracy}, {paperName}, {extra}, {nickname}, {rank}, {scoreDesc},
 * {examType}; a missing value fills in as "".
 */
public final class PosterTextFormatter {
    private PosterTextFormatter() {
    }

    /**
     * Returns the template with its values filled in, or null for a null template. scrollY, the
     * page's recorded scroll value, is not one of the values that a template names.
     */
    public static String fillTemplate(String template, PosterTextParams params, int scrollY) {
        if (template == null) {
            return null;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("subjectName", params.subjectName);
        values.put("categoryName", params.categoryName);
        values.put("reportId", params.reportId);
        values.put("accuracy", params.accuracy);
        values.put("paperName", params.paperName);
        values.put("extra", params.extra);
        values.put("nickname", params.nickname);
        values.put("rank", params.rank);
        values.put("scoreDesc", params.scoreDesc);
        values.put("examType", params.examType);
        String text = template;
        for (Map.Entry<String, Object> value : values.entrySet()) {
            text = text.replace("{" + value.getKey() + "}", value.getValue() == null ? "" : String.valueOf(value.getValue()));
        }
        return text;
    }

    /** The text as a note shows it: trimmed, and "" for none. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }
}
