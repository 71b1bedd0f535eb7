// Stand-in for the outside library jp.kitec.lib, which no registry serves.
package jp.kitec.lib.gui.event;

/**
 * Listener called back with the result of an action.
 */
public interface CallBackListener {

    /**
     * @param objOpResult the result of the action
     */
    void actionCallBack(Object objOpResult);
}
