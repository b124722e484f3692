// Scripts shared by the builder's pages.

// The name of a new project (its folder and context path): letters, digits and '_' only.
function chkName(field) {
  field.value = field.value.replace(/\W/g, '');
}
