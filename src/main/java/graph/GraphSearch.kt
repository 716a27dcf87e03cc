package graph

/** Graph walks; [Adjacency] gives the nodes reached from a node. */
interface GraphSearch {
    interface Adjacency {
        fun getNeighbors(current: Any?): Iterable<*>
    }
}
