package alvelia.ui.command;

/**
 * Base class of the commands of the application.
 */
public abstract class Command {

    /**
     * Executes the command.
     */
    public abstract void execute();

    /**
     * Plays the command by executing it.
     */
    public void play() {
        execute();
    }
}
