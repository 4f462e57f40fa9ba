/*
 * Callback interface whose single method receives an UpdateEvent when invoked.
 */
package app.lorrarel.profile;

public interface UpdateListener {
    public void onUpdate(UpdateEvent updateEvent);
}
