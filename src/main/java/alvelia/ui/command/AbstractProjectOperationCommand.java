package alvelia.ui.command;

import jp.kitec.lib.gui.event.CallBackListener;

import alvelia.doc.Project;
import alvelia.op.IOperation;
import alvelia.ui.IAlveliaRuntime;
import alvelia.ui.AlveliaRuntime;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * General template implementation for commands for creating operations which will
 * eventually forwarded to the current project.
 */
public abstract class AbstractProjectOperationCommand extends
        Command implements CallBackListener {
    /** having in newly created operation here for provideing for callbackListener*/
    protected IOperation mOperation;    
    
    /** an open progress monitor if necessary */
    protected IProgressMonitor mMonitor = new NullProgressMonitor();

    /* (non-Javadoc)
     * @see alvelia.ui.command.Command#execute()
     */
    public void execute() {
        // get runtime
        IAlveliaRuntime runtime = AlveliaRuntime.getInstance();
        // find current project
        Project prj = runtime.getActiveProject();
        // ask subclass for new operation to execute    
        mOperation = createOperation(prj);
        // operation must be executable before it is added to the project's history
        if (!mOperation.canExecute()) {
            throw new IllegalStateException();
        }
        prj.addHistory(mOperation);
    }

    /** 
     * Creates the operation to be played on the app core
     * @return A new IOperation which performs the operation
     */
    abstract protected IOperation createOperation(Project prj);
    
    /**
     * Callback which plays this command.
     */
    public void actionCallBack(Object objOpResult) {
        play();
    }
}
