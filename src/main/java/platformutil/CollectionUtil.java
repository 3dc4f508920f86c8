package platformutil;

import java.util.Collection;

/**
 * The report screens' name for {@link common.CollectionUtils}.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return common.CollectionUtils.isEmpty(collection);
    }
}
