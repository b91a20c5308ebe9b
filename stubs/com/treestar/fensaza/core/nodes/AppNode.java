// Stand-in for the FensaZa application's AppNode class: the host program is not part of this
// project. A node of the workspace tree that is not a population.
package com.treestar.fensaza.core.nodes;

public class AppNode {
    public boolean isPopNode() {
        return false;
    }
}
