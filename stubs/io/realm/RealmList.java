// Stands in for io.realm.RealmList: a to-many link of a model, held as a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
