package repository;

import sources.DataSource;

/**
 * Holds a reference to the data source.
 */
public final class DataSourceHolder {
    /**
     * Final and set once in the constructor; null is not rejected.
     */
    public final DataSource dataSource;

    public DataSourceHolder(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
