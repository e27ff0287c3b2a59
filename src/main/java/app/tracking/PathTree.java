package app.tracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

import app.api.Location2;

import app.geo.TrackMath;
import app.geo.util.GeoMath;

import logging.Logger;

import app.scheduler.TaskScheduler;

/*
 * Автоматический трэкинг пути записывается в структуру, которая представлена в виде ориентированного
 * дерева, в котором все ветви сходятся к виртуальному корню (VirtualRoot).
 *
 * Все связи в этом дереве записываются в порядке увеличения timestamp'a. А именно, любой вершине
 * соответствует какое-то координата и время, когда она была получена. При этом гарантируется, что
 * любая вершина, которая является родителем для другой, записана ранее ее. Поэтому все ветки в итоге
 * сходятся к VirtualRoot - вершине.
 *
 * Все вершины, которые не являются головой пути, могу быть удалены. Так же все вершины дерева
 * имеют счетчик количества форков (т.е. указателей от других вершин на эту).
 *
 * Для того, чтобы удалить вершину, которая больше не рассматривается в качестве кандидата на роль
 * продолжения пути, используется PruneTask. Этот callback запускается через минуту после добавления вершины.
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"}) public final class PathTree implements PathListener {

    //задачи на удаление для вершин, которые все еще могут претендовать на роль активной.
    public final HashMap timers = new HashMap();
    public final LinkedList listeners = new LinkedList();
    public final TaskScheduler view;
    public final PathTree.LeafSet leaves = new PathTree.LeafSet();

    // Oldest vertex still kept; it starts as virtualRoot and advances in removeVertex when its
    // only child is removed.
    public Vertex head;
    // Last vertex reported to listeners; it becomes null when that vertex is removed.
    public Vertex lastFlushed;
    public final VirtualRoot virtualRoot;
    // Kept in insertion order; addPoint compares each new point with getLast().
    public final LinkedList<Vertex> vertices = new LinkedList<Vertex>();

    // Starts with virtualRoot as the only vertex, leaf, head and last flushed vertex, so the first
    // point can attach to it.
    public PathTree(final TaskScheduler view) {
        super();
        Logger.getLogger(PathTree.class);
        this.view = view;
        virtualRoot = new VirtualRoot();
        head = virtualRoot;
        vertices.add(virtualRoot);
        leaves.addLeaf(head);
        lastFlushed = head;
    }
    //точка может продолжить вершину, только если она новее и лежит в допустимых пределах расстояния и скорости.
    public final boolean isWithinThreshold(final Vertex vertex, final Location2 location) {
        // The root has no location, so any point may follow it until the root has been removed.
        if (vertex == virtualRoot)
            return !virtualRoot.removed;

        Location2 loc = vertex.location;
        // Strict comparison: a point with the same timestamp cannot extend the vertex.
        return loc.timestamp < location.timestamp &&
               TrackMath.distance(loc, location) < 3.5F && GeoMath.speedBetween(loc, location) < 83.33F;
    }
    /**
     * преобразует множество листов, указателей на вершины в отдельные пути до их общей вершины,
     * с которыми в дальнейшем проще работать.
     *
     * Флаг checkVertexTimestamp позволяет отбросить общую вершину и в том случае, когда ею оказалась голова пути.
     */
    public final ArrayList calculateForks(final Collection leaves, boolean checkVertexTimestamp) {
        // Needs at least two leaves. Each returned path runs from the common ancestor (first
        // element) to one leaf (last element).
        if (leaves.size() == 1) {
            throw new IllegalArgumentException("Can not calculate forks for single leaf;");
        }

        final ArrayList<Vertex> pointers = new ArrayList(leaves.size());
        final ArrayList<LinkedList<Vertex>> paths = new ArrayList<LinkedList<Vertex>>(leaves.size());
        for (final Vertex leaf : (Collection<Vertex>) leaves) {
            final LinkedList<Vertex> path = new LinkedList<Vertex>();
            path.add(leaf);
            paths.add(path);
            pointers.add(leaf);
        }

        // Each round steps back only the path whose first vertex is newest. Because parents are
        // always older, the paths meet at their nearest common ancestor. Example: leaves A(t=5)
        // and B(t=4) under C(t=3): A steps to C, then B steps to C, giving [C,A] and [C,B].
        while (true) {
            pointers.clear();
            for (int i = 0; i < paths.size(); i++)
                pointers.add(paths.get(i).getFirst());

            Set pList = new HashSet(pointers);
            //общая вершина отбрасывается, только если это корень или (при checkVertexTimestamp) голова пути
            if (pList.size() == 1) {
                Vertex pointer = (Vertex) pList.iterator().next();
                if (pointer == virtualRoot || (pointer == head && checkVertexTimestamp))
                    for (final LinkedList path : paths) path.removeFirst();
                // In every other case the shared vertex stays at index 0 of every path.
                return paths;
            } else {
                //ищем самую свежую вершину.
                int maxIndex = 0;
                Vertex maxVertex = pointers.get(0);
                int i = 1;
                while (i < pointers.size()) {
                    //если встретился указатель на корень - его надо пропустить и продолжить выбирать все ветки до корня
                    //чтобы вершина для удаления всегда была максимально свежей на всей длине пути.
                    Vertex vertex = pointers.get(i);
                    if (vertex != virtualRoot) {
                        if (maxVertex == virtualRoot || vertex.location.timestamp > maxVertex.location.timestamp) {
                            maxIndex = i;
                            maxVertex = vertex;
                        }
                    }
                    i++;
                }
                //получаем путь для максимально свежей вершины.
                final LinkedList<Vertex> pathToCut = paths.get(maxIndex);
                //перекидываем путь на вершину, котора является родителем для текущей.
                pathToCut.addFirst(pathToCut.getFirst().getActiveParent());
            }
        }
    }
    // Attaches the point below one leaf and schedules its pruning. It then reports a single added
    // point or a committed branch, or nothing while the branches are unresolved.
    @Override public final void addPoint(Location2 location) {
        if (location == null)
            return;

        final LinkedList<Vertex> vertices = this.vertices;
        if (!vertices.isEmpty() && vertices.getLast() != virtualRoot &&
            location.timestamp < vertices.getLast().location.timestamp)
            //точка старее последней вершины - отбрасываем.
            return;

        if (vertices.isEmpty())
            throw new RuntimeException("VerticesQueue is empty(");

        // Speed and bearing are written below into the object returned by copy(), not into the
        // caller's object.
        location = location.copy();
        Vertex newVertex;

        //собираем листья, к которым можно присоединить точку
        final LinkedList<Vertex> verticesVariants = new LinkedList<Vertex>();
        final LeafSet leaves = this.leaves;

        final Iterator iterator = leaves.iterator();
        float suddenness;
        Vertex newParent;
        while (iterator.hasNext()) {
            final Vertex vertex = (Vertex) iterator.next();
            if (isWithinThreshold(vertex, location)) {
                verticesVariants.add(vertex);
            }
        }

        switch (verticesVariants.size()) {
            case 0: {
                // Here even the root failed the threshold, so a tree holding only the root has
                // nothing to attach to.
                if (vertices.size() == 1)
                    return;

                // Distance from the newest vertex. It is kept unchanged when several close
                // vertices compete below.
                suddenness = TrackMath.distance(vertices.getLast().location, location);
                // Falls back to older vertices up the leaves' branches when no leaf itself is
                // close.
                final Set closeLeaves = findCloseLeaves(location, leaves, null, null, null);
                if (closeLeaves.isEmpty())
                    //нет ни одного листа, к которой можно было бы привязать текущую точку
                    return;

                if (closeLeaves.size() != 1) {
                    //если подходящих вершин осталось больше одной, то придется разруливать ветвления пути.
                    ArrayList leavesPaths = calculateForks(closeLeaves, false);
                    for (final LinkedList<Vertex> nodes : (ArrayList<LinkedList<Vertex>>) leavesPaths) {
                        Vertex vertex = nodes.getLast();
                        float latency = TrackMath.distance(vertex.location, location);
                        // A trial LeafVertex goes at the tip of each fork so that every fork is
                        // rated with this point appended; forkCount is not touched.
                        nodes.add(new LeafVertex(location, vertex, latency));
                    }

                    LinkedList<Vertex> branch = selectBranch(leavesPaths, false);
                    // The chosen path ends with the trial vertex, so its parent is the real vertex
                    // to attach to.
                    newParent = branch.getLast().getActiveParent();
                } else {
                    newParent = (Vertex) closeLeaves.iterator().next();
                    if (newParent == virtualRoot)
                        suddenness = 0;
                }
                break;
            }
            case 1: {
                //единственный вариант, к которому нужно присоединить точку.
                Vertex var = verticesVariants.get(0);
                newParent = var;
                if (var == virtualRoot)
                    suddenness = 0;
                else
                    suddenness = TrackMath.distance(var.location, location);
                break;
            }
            default: {
                //use fork
                final ArrayList<LinkedList<Vertex>> variants = calculateForks(verticesVariants, false);
                for (final LinkedList<Vertex> variant : variants) {
                    Vertex var = variant.getLast();
                    suddenness = TrackMath.distance(var.location, location);
                    variant.add(new LeafVertex(location, var, suddenness));
                }
                // из всех полученных путей надо выбрать единственный.
                final LinkedList<Vertex> branch = selectBranch(variants, true);
                Vertex notLast = branch.getLast().getActiveParent();
                newParent = notLast;
                // Recomputed because the loop above left the distance of whichever fork came last.
                suddenness = TrackMath.distance(newParent.location, location);
                break;
            }
        }

        //записываем скорость и направление найденной точки и добавляем вершину.
        float bearing;
        // Only the root has a null location, so a point attached to it gets speed and bearing 0.
        if (newParent.location != null) {
            location.speed = GeoMath.speedBetween(newParent.location, location);
            float[] results = new float[3];
            GeoMath.inverseGeodesic(GeoMath.toLatLng(newParent.location), GeoMath.toLatLng(location), results);
            bearing = results[2];
        } else {
            location.speed = 0;
            bearing = 0;
        }
        location.bearing = bearing;

        newVertex = new Vertex(location, newParent, suddenness);

        vertices.add(newVertex);
        // The PruneTask constructor posts itself; the map lets removeVertex cancel it.
        timers.put(newVertex, new PathTree.PruneTask(newVertex));
        // addLeaf replaces the parent with the new vertex in the leaf set.
        leaves.addLeaf(newVertex);

        //Если лист один, то путь не ветвится.
        if (leaves.size() == 1) {
            lastFlushed = newVertex;
        } else {
            // Rates every branch from the common ancestor. The lowest pathRating wins, and on a
            // tie the earlier path is kept.
            ArrayList resultedPaths = calculateForks(leaves, false);
            LinkedList<Vertex> shortest = (LinkedList<Vertex>) resultedPaths.get(0);
            double shortestRating = TrackMath.pathRating(shortest);
            boolean singles = shortest.size() == 1;
            for (int i = 1; i < resultedPaths.size(); i++) {
                LinkedList<Vertex> cand = (LinkedList<Vertex>) resultedPaths.get(i);
                double rating = TrackMath.pathRating(cand);
                if (rating < shortestRating) {
                    shortest = cand;
                    shortestRating = rating;
                }
                singles = (cand.size() > 1)? false : singles;
            }

            // A path of length 1 holds only its leaf, which means the branches met at the root and
            // calculateForks dropped it.
            if (singles)
                //все ветки одиночные, нельзя отправлять сообщение об удачном дополнении пути
                return;

            //если последняя отправленная вершина не лежит на выбранной ветке, отправляем ветку целиком.
            if (lastFlushed == null
                || (!lastFlushed.equals(shortest.getLast()) && !lastFlushed.equals(newVertex.getActiveParent()))
            ) {
                newVertex = shortest.getLast();
                lastFlushed = newVertex;

                //все еще не отправленные вершины ветки (в корректном порядке) отправляются к listeners'у
                LinkedList flush = new LinkedList();
                // Walks back from the chosen tip until it reaches a flushed vertex or the root,
                // adding to the front so the list is oldest first. Example: unflushed chain
                // root→a→b→c gives [a,b,c].
                while (newVertex != null && newVertex != virtualRoot && !newVertex.flushed) {
                    flush.addFirst(newVertex.location);
                    newVertex = newVertex.getActiveParent();
                }

                for (Object listener : listeners)
                    ((Callback) listener).onPathCommitted(flush);
                return;
            }

            // Reached when lastFlushed is either the chosen tip or newVertex's parent. Only the
            // second case extends what listeners already have.
            if (!lastFlushed.equals(newVertex.getActiveParent()))
                return;

            // The point extends the reported path, so lastFlushed advances and only this point is
            // reported.
            lastFlushed = newVertex;
            location = newVertex.location;
        }
        notifyListeners(location);
    }
    /**
     * @param paths варианты различных путей
     * @param dropTail следует ли, когда нужно освободить попавший leaf, пробежаться по всем вершинам его последней ветки
     *                 и удалить те, которые не имеют форков и не учавствуют в выборе данной.
     * Если все пути одиночные, выбирается самый свежий, иначе - путь с наименьшим рейтингом.
     */
    public final LinkedList selectBranch(ArrayList paths, boolean dropTail) {
        boolean allSingles = true;
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            LinkedList path = (LinkedList) iterator.next();
            if (path.size() > 1) {
                //как только хоть одна из ветвей будет более одной вершины, можно не проверять остальные.
                allSingles = false;
                break;
            }
        }

        int iSelected = 0;
        if (allSingles) {
            // Reads the first vertex's location, so no single-vertex path may be the root, whose
            // location is null.
            LinkedList path = (LinkedList) paths.get(iSelected);
            Vertex v = (Vertex) path.get(0);
            long ts = v.location.timestamp;
            for (int i = 1, size = paths.size(); i < size; i++) {
                LinkedList path2 = (LinkedList) paths.get(i);
                Vertex v2 = (Vertex) path2.get(0);
                // Strict comparison: on equal timestamps the earlier path stays selected.
                if (ts < v2.location.timestamp) {
                    ts = v2.location.timestamp;
                    iSelected = i;
                }
            }
        } else {
            LinkedList<Vertex> shortest = (LinkedList<Vertex>) paths.get(iSelected);
            double shortestRating = TrackMath.branchRating(shortest);
            for (int i = 1, size = paths.size(); i < size; i++) {
                LinkedList<Vertex> cand = (LinkedList<Vertex>) paths.get(i);
                double rating = TrackMath.branchRating(cand);
                // Strict comparison: on equal ratings the earlier path stays selected.
                if (rating < shortestRating) {
                    iSelected = i;
                    shortestRating = rating;
                }
            }
        }

        LinkedList<Vertex> shortest = (LinkedList) paths.get(iSelected);
        if (dropTail) {
            for (int i = 0, size = paths.size(); i < size; i++) {
                if (i == iSelected)
                    continue;

                LinkedList path = (LinkedList) paths.get(i);
                // Walks from the tip toward the common ancestor. It stops at the first vertex that
                // is shared with the chosen path or still has a child.
                for (int j = path.size() - 1; j >= 0; j--) {
                    final Vertex vertex = (Vertex) path.get(j);
                    if (shortest.contains(vertex) || vertex.forkCount != 0)
                        break;

                    //выкалываем удаляемые вершины.
                    removeVertex(vertex);
                }
            }
        }

        return shortest;
    }

    @Override public final void addListener(final Callback callback) {
        listeners.add(callback);
    }
    @Override public final void removeListener(final Callback callback) {
        listeners.remove(callback);
    }
    public final void notifyListeners(final Location2 location2) {
        for (Object listener : listeners)
            ((Callback) listener).onPointAdded(location2);
    }

    // Does nothing for a vertex already removed. The head is never removed directly. Removing the
    // head's only child instead removes the head and makes that child the new head, so the child
    // stays in the tree.
    public final void removeVertex(Vertex vertex) {
        if (vertex.removed) return;
        PathTree.PruneTask task = (PathTree.PruneTask) timers.remove(vertex);
        // A finished task is already running or has run, so there is nothing to cancel.
        if (task != null && !task.finished)
            view.removeCallbacks(task);

        if (vertex == head)
            return;

        if (vertex.getActiveParent() == head && head.forkCount == 1) {
            //голова удаляется, и ее единственный потомок становится новой головой.
            head.remove();
            vertices.remove(head);
            head = vertex;
        } else {
            vertex.remove();
            leaves.removeLeaf(vertex);
            vertices.remove(vertex);
            // A null lastFlushed makes the next branched addPoint resend the chosen branch in
            // full.
            if (vertex.equals(lastFlushed))
                lastFlushed = null;
        }
    }

    // The leaf set changes only through addLeaf and removeLeaf, which also send branch events;
    // plain add and remove throw.
    public final class LeafSet extends HashSet {
        public final void addLeaf(Vertex vertex) {
            int size = size();
            // The parent stops being a leaf. The size grows only when the parent was not a leaf,
            // which means a new fork appeared.
            super.remove(vertex.getActiveParent());
            super.add(vertex);
            int nsize = size();
            if (nsize > size)
                notifyBranchChanged(size, nsize);
        }
        @Override public final boolean add(final Object o) {
            throw new RuntimeException("Use addLeaf() method");
        }
        public final void removeLeaf(Vertex vertex) {
            if (super.remove(vertex)) {
                int size = size();
                // Back to a single leaf: its unflushed chain is sent oldest first with
                // single=true.
                if (size == 1) {
                    Vertex left = (Vertex) leaves.iterator().next();
                    //остался единственный лист, его путь можно отправить.
                    LinkedList flush = new LinkedList();
                    while (left != null && left != virtualRoot && !left.flushed) {
                        flush.addFirst(left.location);
                        left = left.getActiveParent();
                    }

                    for (Object listener : listeners)
                        ((Callback) listener).onBranchChanged(flush, true);
                } else
                    notifyBranchChanged(size + 1, size);
            }
        }
        @Override public final boolean remove(final Object o) {
            throw new RuntimeException("Use removeLeaf() method");
        }
    }
    // Fires only on the change from one leaf to several.
    private void notifyBranchChanged(int oldSize, int nsize) {
        if (oldSize == 1 && nsize > 1)
            for (Object listener : listeners)
                ((Callback) listener).onBranchChanged(null, false);
    }

    // Runs 60 000 ms (1 * 60 * 1000) after its vertex is added, unless removeVertex cancels it
    // first.
    public final class PruneTask implements Runnable {
        public final Vertex vertex;
        public boolean finished;

        public PruneTask(final Vertex vertex) {
            this.vertex = vertex;
            view.postDelayed(this, 1 * 60 * 1000);
        }
        @Override public final void run() {
            // Set first so that removeVertex calls below do not try to cancel this task.
            finished = true;

            Vertex vertex = this.vertex;
            Vertex parent = vertex.getActiveParent();
            Vertex head = PathTree.this.head;
            PathTree.LeafSet leaves = PathTree.this.leaves;
            if (parent == head && head.forkCount > 1 && !head.removed) {                 //проверяем если ли на этом форке альтернативная ветка с леафом
                // With checkVertexTimestamp true the head is dropped, so each path starts with a
                // child of the head.
                ArrayList resultedPaths = calculateForks(leaves, true);
                LinkedList shortest = selectBranch(resultedPaths, false);
                // This vertex's branch lost: the branch is removed from this vertex down to its
                // leaf, and the task stops.
                if (!((Vertex) shortest.getFirst()).equals(vertex)) {
                    Iterator leavesIter = resultedPaths.iterator();
                    while (leavesIter.hasNext()) {
                        LinkedList shortest2 = (LinkedList) leavesIter.next();
                        if (((Vertex) shortest2.getFirst()).equals(vertex)) {
                            Iterator v2Iter = shortest2.iterator();
                            while (v2Iter.hasNext()) {
                                Vertex v2 = (Vertex) v2Iter.next();
                                removeVertex(v2);
                            }
                        }
                    }
                    return;
                } else {
                    // This branch won: every other branch below the head is removed.
                    // head.forkCount falls to 1, so removeVertex(vertex) below promotes this
                    // vertex to head.
                    Iterator leavesIter = resultedPaths.iterator();
                    while (leavesIter.hasNext()) {
                        LinkedList shortest2 = (LinkedList) leavesIter.next();
                        if (!((Vertex) shortest2.getFirst()).equals(vertex)) {
                            Iterator v2Iter = shortest2.iterator();
                            while (v2Iter.hasNext()) {
                                Vertex v2 = (Vertex) v2Iter.next();
                                removeVertex(v2);
                            }
                        }
                    }
                }
            }

            if (vertex.forkCount > 1) {                     //у вершины несколько потомков - оставляем только выбранную ветку
                ArrayList<LinkedList<Vertex>> paths = calculateForks(leaves, true);
                LinkedList<Vertex> shortest = selectBranch(paths, false);
                // Element 1 of each path is the first vertex below the common ancestor. Branches
                // that diverge there from the chosen one are removed, except this vertex.
                Vertex v2 = shortest.get(1);
                for (LinkedList<Vertex> paths2 : paths) {
                    final Vertex v2v = paths2.get(1);
                    if (!v2.equals(v2v))
                        for (Vertex v3 : paths2) {
                            if (!vertex.equals(v3))
                                removeVertex(v3);
                        }
                }
            }
            // Either removes the vertex or, when it is the head's only child, makes it the new
            // head.
            removeVertex(vertex);
            //сообщаем, что путь оказался обрывком. Для того, чтобы не отсылать несколько раз одно и то же,
            //проверим поле flushed.
            if (!vertex.flushed) {
                //для listeners'a тут придется вернуть последовательность, состоящую из одного элемента
                Location2[] vertices = new Location2[]{vertex.location};
                ArrayList<Location2> flushed = new ArrayList<Location2>(Arrays.asList(vertices));
                for (Object listener : listeners)
                    ((Callback) listener).onFlushed(flushed);

                vertex.flushed = true;
            }
        }
    }

    // Searches upward from the leaves' parents, in TrackComparator order, for vertices within
    // threshold of the point; the leaves themselves are not tested. It recurses once per polled
    // vertex.
    public final Set findCloseLeaves(Location2 location, LeafSet leaves, Set options, TreeSet potentialSet, HashSet checked) {
        if (potentialSet == null) {
            potentialSet = new TreeSet(new TrackComparator(0, this));
            Iterator<Vertex> iterator = leaves.iterator();
            while (iterator.hasNext()) {
                Vertex left = iterator.next();
                Vertex parent = left.getActiveParent();
                if (parent != null)
                    potentialSet.add(parent);
            }

            // Empty when no leaf has an active parent.
            if (potentialSet.isEmpty())
                return potentialSet;
        }

        if (checked == null) {
            checked = new HashSet();
        }

        if (options == null) {
            options = new HashSet();
        }

        Vertex vertex = (Vertex) potentialSet.pollFirst();
        Vertex parentVertex = vertex.getActiveParent();
        checked.add(vertex);
        if (this.isWithinThreshold(vertex, location)) {
            options.add(vertex);
            //можно удалить все вершины, которые лежат выше.
            while (parentVertex != null) {
                potentialSet.remove(parentVertex);
                checked.add(parentVertex);
                parentVertex = parentVertex.getActiveParent();
            }
        } else if (parentVertex != null && !checked.contains(parentVertex)) {
            //т.к. мы двигаемся по parent, то надо помнить вершины, которые уже были проверены, чтобы не пробежаться
            //несколько раз по одним и тем же вершинам.
            potentialSet.add(parentVertex);
        }

        if (!potentialSet.isEmpty())
            findCloseLeaves(location, null, options, potentialSet, checked);
        return options;
    }
}
