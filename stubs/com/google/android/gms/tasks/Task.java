// Stand-in for Google Play services' Task: the public base type of the tasks in c.g.a.c.j.
package com.google.android.gms.tasks;

public abstract class Task {
}
