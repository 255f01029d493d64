/*
 * Checked exception with one fixed message; callers must catch or declare it.
 */
package gallatia.original.games;

public class ServerDataNotReceivedException extends Exception{
    public ServerDataNotReceivedException() {
        super("Data was not received from server yet.");
    }
}
