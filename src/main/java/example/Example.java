package example;

import controller.Controller;
import domain.Manufacturer;
import domain.Product;
import domain.User;

/**
 * Example of a UI layer's calls: logs in with the username and password given as arguments, then
 * prints the manufacturers and the products.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Controller controller = Controller.getInstance();
		// args[0] is the username and args[1] the password. With fewer than two arguments this
		// throws ArrayIndexOutOfBoundsException. A failed login throws, so nothing gets printed.
		User user = controller.logIn(args[0], args[1]);
		System.out.println("Logged in: " + user.getUsername());

		for (Manufacturer manufacturer : controller.getAllManufacturers()) {
			System.out.println("Manufacturer " + manufacturer.getId() + ": " + manufacturer.getName());
		}
		// Products only come back through inner joins and a user lookup, so the manufacturer and
		// saved user are non-null here.
		for (Product product : controller.getAllProducts()) {
			System.out.println("Product " + product.getId() + ": " + product.getName() + ", "
					+ product.getManufacturer().getName() + ", " + product.getPrice() + " per "
					+ product.getMeasurementUnit() + ", saved by " + product.getSavedUser().getUsername());
		}
	}
}
