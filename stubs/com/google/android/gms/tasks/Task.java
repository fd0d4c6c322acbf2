// Stand-in for Play services Tasks (not served here): the result of work; the app reads nothing from it.
package com.google.android.gms.tasks;

public class Task<T> {
}
