/*
 * Declares one lookup of records by parent id, returned as an oe.a_2.
 */
package data.studyactivity;

public interface ActivityDao {
    oe.a_2 getByParentId(long idParent);
}
