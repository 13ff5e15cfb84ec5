/*
 * Command-line entry point that writes ORMLite table configuration for the Contact and LeadSource
 * classes to ormlite_config.txt; only the classes in the array get entries.
 */
package com.bridevan.mobile.crm.db;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.LeadSource;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.IOException;
import java.sql.SQLException;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    private static final Class<?>[] classes = new Class[]{
            Contact.class,
            LeadSource.class,
    };

    public static void main(String[] args) throws IOException, SQLException {
        writeConfigFile("ormlite_config.txt", classes);
    }
}
