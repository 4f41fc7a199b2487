/*
 * One class that serves several callback interfaces, with the type chosen at construction deciding
 * the behaviour. a either delegates to TransportRegistrar or builds a b_2 from the container's
 * Context, and apply turns a database Cursor into a count, a list of built records or a nullable
 * Long. A Cursor passed to apply is advanced but not closed here.
 */
package transport.store;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;

import g6.b_2;
import g6.c_2;

import java.util.ArrayList;

import p2.k_2;

import u2.l_2;

import app.tasks.e_2;
import app.tasks.v;

public final class TransportAdapter implements e_2, m.a_2, l_2.a_2
{
		public final int type;
	
	public TransportAdapter(int type)
	{
		this.type = type;
	}
	
	/**
	 * Type 0 delegates to TransportRegistrar.a; every other type builds b_2 from the container's
	 * Context, after requesting c_2 and discarding it.
	 */
	public final Object a(v componentContainer)
	{
		switch (type)
		{
			case 0:
				return TransportRegistrar.a(componentContainer);
				
			default:
			{
			Context context = componentContainer.a(Context.class);
			componentContainer.c(c_2.class);
			return new b_2(context);
			}
		}
	}
	
	public final Object apply(Object obj)
	{
		switch (type)
		{
			case 1:
			{
		Cursor cursor = (Cursor) obj;
		m2.b_2 encoding = l_2.e;
		long longValue = 0;
		// Reads column 0 of the first row only and returns 0 when the cursor has no rows.
		if (cursor.moveToNext())
		{
			longValue = cursor.getLong(0);
		}
		return Long.valueOf(longValue);
			}
			
			case 2:
			{
		Cursor cursor = (Cursor) obj;
		m2.b_2 encoding = l_2.e;
		ArrayList arrayList = new ArrayList();
		// Builds one entry per remaining row from columns 1, 2 and 3; column 0 is not read.
		while (cursor.moveToNext())
		{
			byte[] decode = null;
			p2.c_2.a_2 builder = k_2.a();
			builder.b(cursor.getString(1));
			builder.c(x2.a_2.b(cursor.getInt(2)));
			String string = cursor.getString(3);
			// Column 3 is decoded from Base64 with default flags, and a null column leaves the
			// bytes null; malformed text makes Base64.decode throw IllegalArgumentException.
			if (string != null)
			{
				decode = Base64.decode(string, 0);
			}
			builder.b = decode;
			arrayList.add(builder.a());
		}
		return arrayList;
			}
			
			// Types other than 1 and 2 return column 0 of the first row, or null when there are no
			// rows.
			default:
			{
		Cursor cursor = (Cursor) obj;
		m2.b_2 encoding = l_2.e;
		Long l = null;
		if (cursor.moveToNext())
		{
			l = Long.valueOf(cursor.getLong(0));
		}
		return l;
			}
		}
	}
}
