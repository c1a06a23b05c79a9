package source;

/**
 * Where a loader's data comes from; the caller hands it in.
 */
public interface DataSource {
}
