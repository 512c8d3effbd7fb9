// Stand-in for Google Play services' TaskCompletionSource: completes the task in its field a.
package com.google.android.gms.tasks;

import c.g.a.c.j.j;

public class TaskCompletionSource<T> extends j<T> {
}
