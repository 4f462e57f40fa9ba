/*
 * Declares an empty class with no members, state or behaviour.
 */
package tw.com.prinevia.cycling

class CyclingDefaults
