// Stand-in for Realm Java (io.realm.RealmObject): base class of the stored entities; nothing is called on it.
package io.realm;

public abstract class RealmObject {
}
