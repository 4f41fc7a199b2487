/*
 * Declares the TA table operations: three writes returning je.a_2 and four reads returning oe.a_2,
 * all implemented by ActivityDaoImpl.
 */
package activity.db;

import model.activity.TableActivity;

public interface ActivityDao {

    je.a_2 insertActivity(TableActivity tableActivity);

    je.a_2 updateActivity(TableActivity tableActivity);

    je.a_2 deleteActivity(long idT);

    oe.a_2 getAllActivities();


    oe.a_2 getActivityByName(String nameInput);

    oe.a_2 getActivitiesByStudyType(int isStudyNoStudy);

    oe.a_2 getMaxId();

}
