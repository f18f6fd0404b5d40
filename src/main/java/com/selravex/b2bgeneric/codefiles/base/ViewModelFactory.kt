/*
 * Builds screen view models by pairing the requested view model class with the single repository
 * handed to the factory. A caller constructs the factory with one repository, and the lifecycle
 * ViewModelProvider then calls create with a class. create walks a fixed chain of class checks and
 * casts the stored repository to the type that view model's constructor takes. Because one factory
 * instance holds one repository, the repository supplied must be the one the requested view model
 * expects. A class that matches no check ends in an IllegalArgumentException.
 */
package com.selravex.b2bgeneric.codefiles.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selravex.b2bgeneric.codefiles.repository.ChangePasswordRepository
import com.selravex.b2bgeneric.codefiles.repository.ForgetPasswordRepository
import com.selravex.b2bgeneric.codefiles.repository.GetOutLetActivityRepository
import com.selravex.b2bgeneric.codefiles.repository.HomeRepository
import com.selravex.b2bgeneric.codefiles.repository.LoginRepository
import com.selravex.b2bgeneric.codefiles.repository.MyProductListRepository
import com.selravex.b2bgeneric.codefiles.repository.OrderRepository
import com.selravex.b2bgeneric.codefiles.repository.RegistrationRepository
import com.selravex.b2bgeneric.codefiles.repository.SearchProductRepository
import com.selravex.b2bgeneric.codefiles.repository.SupplierCodeRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.ChangePasswordViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.ForgotPasswordViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.GetOutLetActivityViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.HomeViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.LoginViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.MyProductListViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.RegistrationViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.SearchProductViewModel
import com.selravex.b2bgeneric.codefiles.viewmodel.SupplierCodeActivityViewModel
import com.selravex.b2bgeneric.v3.viewmodel.AccountViewModel
import com.selravex.b2bgeneric.v3.viewmodel.DashBoardActivityViewModel
import com.selravex.b2bgeneric.v3.viewmodel.InfoViewModel
import com.selravex.b2bgeneric.v3.viewmodel.LinkViewModel
import com.selravex.b2bgeneric.v3.viewmodel.MyCartViewModel
import com.selravex.b2bgeneric.v3.viewmodel.MyOrderDetailViewModel
import com.selravex.b2bgeneric.v3.viewmodel.MyOrderViewModel
import com.selravex.b2bgeneric.v3.viewmodel.OrderDetailViewModel
import com.selravex.b2bgeneric.v3.viewmodel.OrderViewModel
import com.selravex.b2bgeneric.v3.viewmodel.ProductDetailViewModel
import com.selravex.b2bgeneric.v3.viewmodel.SelectedProductFromSearchProductViewModel
import com.selravex.b2bgeneric.v3.viewmodel.SelectedProductListViewModel
import com.selravex.b2bgeneric.v3.viewmodel.SpecialItemViewModel
import com.selravex.b2bgeneric.v3.viewmodel.SplashViewModel

/**
 * The trailing as T casts are unchecked because T is erased at runtime, so the compiler cannot
 * verify them; the branch that matched is what makes each cast line up with the requested class.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory constructor(
    private val repository: BaseRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * ViewModelProvider calls this only when its store has no instance for the requested key yet,
     * so each view model is built at most once per store and key and then reused.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checks run top to bottom. isAssignableFrom is true when modelClass is the listed class
        // or any supertype of it, so a request for a shared supertype such as ViewModel itself
        // stops at the first branch; moving branches can change which view model such a request
        // gets.
        return when {
            // The repository cast throws ClassCastException when the factory holds some other
            // BaseRepository, for example a LoginRepository supplied while
            // GetOutLetActivityViewModel is requested.
            modelClass.isAssignableFrom(GetOutLetActivityViewModel::class.java) -> GetOutLetActivityViewModel(
                this.repository as GetOutLetActivityRepository
            ) as T
            // This is the codefiles LoginViewModel with the codefiles LoginRepository; the v3
            // class of the same simple name is matched further down by its fully qualified name.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(this.repository as LoginRepository) as T
            modelClass.isAssignableFrom(SupplierCodeActivityViewModel::class.java) -> SupplierCodeActivityViewModel(
                this.repository as SupplierCodeRepository
            ) as T
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> ChangePasswordViewModel(this.repository as ChangePasswordRepository) as T
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) -> RegistrationViewModel(this.repository as RegistrationRepository) as T
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel(this.repository as ForgetPasswordRepository) as T
            // The codefiles HomeViewModel and the v3 HomeViewModel are separate classes, and each
            // takes its own package's HomeRepository; the same split applies to
            // SearchProductViewModel on the next branch.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(this.repository as HomeRepository) as T
            modelClass.isAssignableFrom(MyProductListViewModel::class.java) -> MyProductListViewModel(this.repository as MyProductListRepository) as T
            modelClass.isAssignableFrom(SearchProductViewModel::class.java) -> SearchProductViewModel(this.repository as SearchProductRepository) as T
            // From here on, v3 repositories are written by full name because several share simple
            // names with the imported codefiles repositories, and the imports can bind only one of
            // each.
            modelClass.isAssignableFrom(InfoViewModel::class.java) -> InfoViewModel(this.repository as com.selravex.b2bgeneric.v3.repository.InfoRepository) as T
            modelClass.isAssignableFrom(LinkViewModel::class.java) -> LinkViewModel(this.repository as com.selravex.b2bgeneric.v3.repository.LinkRepository) as T
            modelClass.isAssignableFrom(AccountViewModel::class.java) -> AccountViewModel(this.repository as com.selravex.b2bgeneric.v3.repository.AccountRepository) as T
            // OrderViewModel is imported from the v3 package, but the OrderRepository it receives
            // is the imported codefiles one, so the factory must be given that type for this
            // screen.
            modelClass.isAssignableFrom(OrderViewModel::class.java) -> OrderViewModel(this.repository as OrderRepository) as T
            modelClass.isAssignableFrom(SelectedProductListViewModel::class.java) -> SelectedProductListViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.SelectedProductListRepository
            ) as T
            // Reached only when modelClass is the v3 HomeViewModel or a supertype that no earlier
            // check caught, and it needs the v3 HomeRepository rather than the codefiles one.
            modelClass.isAssignableFrom(com.selravex.b2bgeneric.v3.viewmodel.HomeViewModel::class.java) -> com.selravex.b2bgeneric.v3.viewmodel.HomeViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.HomeRepository
            ) as T
            modelClass.isAssignableFrom(com.selravex.b2bgeneric.v3.viewmodel.LoginViewModel::class.java) -> com.selravex.b2bgeneric.v3.viewmodel.LoginViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.LoginRepository
            ) as T
            modelClass.isAssignableFrom(com.selravex.b2bgeneric.v3.viewmodel.SearchProductViewModel::class.java) -> com.selravex.b2bgeneric.v3.viewmodel.SearchProductViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.SearchProductRepository
            )as T
            modelClass.isAssignableFrom(MyOrderViewModel::class.java) -> MyOrderViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.MyOrderRepository
            ) as T
            modelClass.isAssignableFrom(ProductDetailViewModel::class.java) -> ProductDetailViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.ProductDetailRepository
            ) as T
            modelClass.isAssignableFrom(SpecialItemViewModel::class.java) -> SpecialItemViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.SpecialItemRepository
            ) as T
            modelClass.isAssignableFrom(MyOrderDetailViewModel::class.java) -> MyOrderDetailViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.MyOrderDetailRepository
            ) as T
            modelClass.isAssignableFrom(SelectedProductFromSearchProductViewModel::class.java) -> SelectedProductFromSearchProductViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.SelectedProductFromSearchProductRepository
            ) as T
            // SplashViewModel follows the same pattern: the factory must be built with the v3
            // SplashRepository, or the cast fails when the splash screen asks for its view model.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.SplashRepository
            ) as T
            modelClass.isAssignableFrom(DashBoardActivityViewModel::class.java) -> DashBoardActivityViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.DashBoardActivityRepository
            ) as T
            modelClass.isAssignableFrom(MyCartViewModel::class.java) -> MyCartViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.MyCartRepository
            ) as T
            // This is the last known class; anything that matches no check falls to the else
            // branch, which throws IllegalArgumentException rather than returning a default
            // instance.
            modelClass.isAssignableFrom(OrderDetailViewModel::class.java) -> OrderDetailViewModel(
                this.repository as com.selravex.b2bgeneric.v3.repository.OrderDetailRepository
            ) as T
            else -> throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
