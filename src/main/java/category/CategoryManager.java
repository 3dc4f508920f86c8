/*
 * Loads exam categories lazily on the first getCategory, from a raw CSV resource, into a map keyed
 * by id. init must run before that first lookup, because read uses the stored context.
 */
package category;

import android.content.Context;

import com.lorlanex.android.tiku.R;
import com.lorlanex.android.tiku.storage.bean.Categories;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's exam categories, read once from res/raw/categories.csv (id,name,alias a line). The
 * application hands it its context when it starts.
 */
public final class CategoryManager {
    private static final CategoryManager INSTANCE = new CategoryManager();

    private Context context;
    private Map<Long, Categories> categories;

    private CategoryManager() {
    }

    public static CategoryManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /** The category with this id, null when there is none. */
    public synchronized Categories getCategory(long id) {
        if (categories == null) {
            categories = read();
        }
        return categories.get(id);
    }

    private Map<Long, Categories> read() {
        Map<Long, Categories> read = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.categories), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split(",");
                // Lines without exactly three fields are skipped, such as a blank line or a name
                // with a comma. A line " 12 , A , b " stores id 12 with the name and alias
                // trimmed. A later line with the same id replaces an earlier one, and an id that
                // is not a number throws NumberFormatException.
                if (fields.length == 3) {
                    read.put(Long.parseLong(fields[0].trim()), new Categories(fields[1].trim(), fields[2].trim()));
                }
            }
        } catch (IOException e) {
            // The map stays null after a failure, so the next getCategory tries to read again.
            throw new IllegalStateException("can't read the categories", e);
        }
        return read;
    }
}
