// Stand-in for a Gson-internal type (not in the served Gson): an object TypedDelegate's kind 22 keeps;
// the app reads nothing from it.
package com.google.gson;

public final class coVde_2 {
}
