package app.tracking;

import java.util.AbstractList;
import java.util.List;

import app.api.Location2;

/**
 * Используется для построения трекинга точки
 */
public interface PathListener {

    void addListener(Callback callback);
    void removeListener(Callback callback);

    /**
     * PathTree ignores null and points older than its newest vertex.
     */
    void addPoint(Location2 point);
    /**
     * PathTree calls these synchronously from addPoint, LeafSet.removeLeaf and PruneTask.run.
     * Lists are ordered oldest first.
     */
    interface Callback {

        /**
         * @param path подтвержденный участок пути
         */
        void onPathCommitted(final AbstractList<Location2> path);

        /**
         * @param locations точки, оказавшиеся обрывком пути
         */
        void onFlushed(final List<Location2> locations);

		/**
         * точка продолжила текущий путь.
		 */
		void onPointAdded(Location2 point);

        /**
         * путь начал ветвиться (path == null) или снова стал единым (single == true).
         */
        void onBranchChanged(AbstractList path, boolean single);
    }

}
