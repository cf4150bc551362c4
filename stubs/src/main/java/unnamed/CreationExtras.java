/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extra inputs a view-model factory may read.
 */
package unnamed;

/**
 * Empty and concrete in this stub, while androidx's CreationExtras is abstract and answers values
 * by key.
 */
public class CreationExtras {
}
