/*
 * Exercises the Realm-backed UserStore: each test initialises Realm, writes users through
 * UserModel or the store, and reads them back, with every User deleted after each test.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * A user saved through UserModel.saveUserLocal is read back through the Realm-backed UserStore, and
 * saving a user again replaces it by its primary key.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmUserStoreTest {

    private final UserStore userStore = new RealmUserDataSourceImpl();

    @Before
    public void setUp() {
        // Realm must be initialised with a context before getDefaultInstance or the store can use
        // it.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearUsers() {
        // Deleting all User objects keeps the tests independent; try-with-resources closes the
        // Realm instance afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(User.class));
        }
    }

    @Test
    public void savedUser_isFoundByUserStore() {
        new UserModel().saveUserLocal(user("u1", "Rider"));

        User found = userStore.getUser();
        assertNotNull(found);
        assertEquals("u1", found.getId());
        assertEquals("Rider", found.getNickname());
    }

    @Test
    public void savingTheSameIdAgain_replacesTheStoredUser() {
        userStore.setUser(user("u1", "Before"));
        userStore.setUser(user("u1", "After"));

        try (Realm realm = Realm.getDefaultInstance()) {
            // Counting the rows shows the second save replaced the first rather than adding a
            // record.
            assertEquals(1, realm.where(User.class).findAll().size());
        }
        assertEquals("After", userStore.getUser().getNickname());
    }

    private static User user(String id, String nickname) {
        User user = new User();
        user.setId(id);
        user.setNickname(nickname);
        return user;
    }
}
